/*
 * Opens the app's document database once per process, gets its single DAO, and exposes the stored
 * documents as live data ordered by id. The database instance and the DAO are each created lazily
 * behind a null check repeated inside a lock. The live list is built from a
 * FetchAllDocumentsCallable over "SELECT * FROM fabric_documents ORDER BY id ASC" and the table
 * names resolved by the database's tracker.
 */
package app.fabric;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.util.StringUtils;

import com.bikaba.letteringer.FabricDocumentDatabase;
import com.bikaba.letteringer.FabricDocumentDatabase_Impl;

import java.util.List;
import java.util.Locale;

public class FabricDocumentRepository {

    public LiveData<List<FabricDocument>> documents;
    public FabricDocumentDao dao;


    public FabricDocumentRepository(Application application) {

        // The first check skips the lock once the database exists; the second one, inside the
        // lock, stops a thread that waited on the lock from creating a second instance.
        if (FabricDocumentDatabase.instance == null) {
            synchronized (FabricDocumentDatabase.class) {
                if (FabricDocumentDatabase.instance == null) {
                    FabricDocumentDatabase.instance = b.b.k.k.i.Q(application.getApplicationContext(),
                            FabricDocumentDatabase.class, "fabric_document_database").b();
                }
            }
        }
        FabricDocumentDatabase_Impl db = (FabricDocumentDatabase_Impl) FabricDocumentDatabase.instance;

        FabricDocumentDao loadedDao;
        if (db.daoInstance != null) {
            loadedDao = db.daoInstance;
        } else {
            // Locking on the database object makes concurrent constructors agree on one DAO
            // instance.
            synchronized (db) {
                if (db.daoInstance == null) {
                    db.daoInstance = new FabricDocumentDaoImpl(db);
                }
                loadedDao = db.daoInstance;
            }
        }
        dao = loadedDao;

        FabricDocumentDaoImpl daoImpl = (FabricDocumentDaoImpl) loadedDao;
        b.m.j query = b.m.j.c("SELECT * FROM fabric_documents ORDER BY id ASC", 0);
        b.m.f tracker = daoImpl.database.e;
        String[] tableNames = {"fabric_documents"};
        FetchAllDocumentsCallable callable = new FetchAllDocumentsCallable(daoImpl, query);
        b.m.e container = tracker.i;
        String[] resolvedTableNames = tracker.d(tableNames);
        // Every resolved table name must be known to the tracker; an unknown name fails
        // construction with IllegalArgumentException, e.g. "There is no table with name
        // fabric_documents".
        for (String tableName : resolvedTableNames) {
            if (!tracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException(StringUtils.concatPair("There is no table with name ", tableName));
            }
        }
        documents = new b.m.k<>(container.b, container, false, callable, resolvedTableNames);
    }
}
