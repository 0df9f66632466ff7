/*
 * Saves one document through the DAO's insert adapter between the database calls that surround it.
 * The finally block runs g() whether the insert succeeds or throws.
 */
package app.fabric;

public class InsertDocumentTask implements Runnable {

    public final FabricDocumentRepository repository;
    public final FabricDocument document;

    public InsertDocumentTask(FabricDocumentRepository repository, FabricDocument document) {
        this.repository = repository;
        this.document = document;
    }

    @Override
    public void run() {
        FabricDocumentDaoImpl daoImpl = (FabricDocumentDaoImpl) repository.dao;
        daoImpl.database.b();
        daoImpl.database.c();
        try {
            daoImpl.insertAdapter.e(document);
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }
}
