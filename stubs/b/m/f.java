package b.m;

import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the shrunk Room invalidation tracker: knows the tables and tells its observers when
 * a write transaction has ended.
 */
public class f {

    /** Lower-cased table name to its index. */
    public final HashMap<String, Integer> a = new HashMap<>();
    public final e i;
    private final Set<Runnable> observers = new CopyOnWriteArraySet<>();

    public f(h database, String[] tableNames) {
        for (int n = 0; n < tableNames.length; n++) {
            a.put(tableNames[n].toLowerCase(Locale.US), n);
        }
        i = new e(database);
    }

    /** Resolves the names to tables; with no views, each name stands for itself. */
    public String[] d(String[] names) {
        return names.clone();
    }

    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    void notifyObservers() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
