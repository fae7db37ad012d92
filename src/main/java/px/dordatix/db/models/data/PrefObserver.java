package px.dordatix.db.models.data;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;

import px.dordatix.db.models.xtra.AppPreference;

/**
 * Publishes the preferences each time they are saved, so the menus follow without a restart.
 */
public class PrefObserver {

    private static final PrefObserver INSTANCE = new PrefObserver();

    private final Subject<ArrayList<AppPreference>> pub = PublishSubject.create();

    public static PrefObserver get() {
        return INSTANCE;
    }

    public Subject<ArrayList<AppPreference>> getPub() {
        return pub;
    }
}
