package px.dordatix.db.models.xtra;

public class AppPreference {

    int id;
    String value;

    public AppPreference(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() { return id; }
    public String getValue() { return value; }
}
