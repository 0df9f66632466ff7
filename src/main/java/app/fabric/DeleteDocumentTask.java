/*
 * Deletes the fabric_documents row with the given id, using the DAO's shared delete statement. It
 * binds the id and runs the DELETE between the surrounding database calls, then releases the
 * statement for reuse.
 */
package app.fabric;

public class DeleteDocumentTask implements Runnable {

    public final FabricDocumentRepository repository;
    public final String id;

    public DeleteDocumentTask(FabricDocumentRepository repository, String id) {
        this.repository = repository;
        this.id = id;
    }

    @Override
    public void run() {
        FabricDocumentDaoImpl daoImpl = (FabricDocumentDaoImpl) this.repository.dao;
        daoImpl.database.b();
        b.o.a.f.f statement = daoImpl.deleteStatement.a();
        // A null id binds SQL NULL, and "id = NULL" matches no row in SQL.
        if (this.id == null) {
            statement.b.bindNull(1);
        } else {
            statement.b.bindString(1, this.id);
        }
        daoImpl.database.c();
        try {
            statement.a();
            daoImpl.database.l();
        } catch (Throwable e) {
            daoImpl.database.g();
            daoImpl.deleteStatement.c(statement);
            // The original exception is rethrown after g() has run and the statement has been
            // handed back through c(statement).
            throw e;
        }
        daoImpl.database.g();
        // Release the shared statement so it can be reused
        if (statement == daoImpl.deleteStatement.c) {
            daoImpl.deleteStatement.a.set(false);
        }
    }
}
