package px.dordatix.db.models.xtra;

/**
 * A named master of one type, such as a publisher (BOOK_PUBLISHER) or a language (BOOK_LANGUAGE).
 * An empty one has id 0.
 */
public class SundryMaster {

    long id;
    String masterName;

    public SundryMaster(long id, String masterName) {
        this.id = id;
        this.masterName = masterName;
    }

    public long getId() { return id; }
    public String getMasterName() { return masterName; }
}
