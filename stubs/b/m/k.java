package b.m;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;

/**
 * Stand-in for the shrunk Room LiveData of a query: while observed, it runs its Callable on the
 * database's query executor at first and after each write transaction, and posts the result.
 */
public class k<T> extends LiveData<T> {

    private final h database;
    private final Runnable invalidated;

    public k(h database, e container, boolean inTransaction, Callable<T> computeFunction, String[] tableNames) {
        this.database = database;
        Runnable refresh = () -> {
            try {
                postValue(computeFunction.call());
            } catch (Exception ex) {
                throw new RuntimeException("Exception while computing database live data.", ex);
            }
        };
        this.invalidated = () -> database.queryExecutor.execute(refresh);
    }

    @Override
    protected void onActive() {
        database.e.addObserver(invalidated);
        invalidated.run();
    }

    @Override
    protected void onInactive() {
        database.e.removeObserver(invalidated);
    }
}
