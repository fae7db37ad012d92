package px.dordatix.db.models.xtra;

/**
 * One stored preference, as the preferences are published.
 */
public class AppPreference {

    int id;
    String value;

    public AppPreference(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
