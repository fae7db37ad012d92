package px.dordatix.db.db.inv.category;

/**
 * Groups stand in the same tree as categories, so they load the same way.
 */
public class GrpsLoader extends CatsLoader {
}
