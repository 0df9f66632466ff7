/*
 * Runs the stored query and turns each cursor row into a FabricDocument, returning them in cursor
 * order. Column positions are looked up by name once per call, and the cursor is closed even when
 * reading throws.
 */
package app.fabric;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FetchAllDocumentsCallable implements Callable<List<FabricDocument>> {

    public final FabricDocumentDaoImpl dao;
    public final b.m.j query;

    @Override
    public void finalize() {
        this.query.g();
    }

    @Override
    public List<FabricDocument> call() {
        Cursor cursor = b.m.p.b_2.c(dao.database, query, false, null);
        try {
            int idColumn = b.b.k.k.i.a0(cursor, "id");
            int titleColumn = b.b.k.k.i.a0(cursor, "title");
            int savedStatesColumn = b.b.k.k.i.a0(cursor, "saved_states_json_text");
            int thumbUrlColumn = b.b.k.k.i.a0(cursor, "thumb_url");
            int createdOnColumn = b.b.k.k.i.a0(cursor, "created_on");
            // The list is presized to the row count; an empty table yields an empty list, not
            // null.
            ArrayList<FabricDocument> documents = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                documents.add(new FabricDocument(cursor.getString(idColumn), cursor.getString(titleColumn), cursor.getString(savedStatesColumn), cursor.getString(thumbUrlColumn), cursor.getString(createdOnColumn)));
            }
            return documents;
        } finally {
            cursor.close();
        }
    }

    public FetchAllDocumentsCallable(FabricDocumentDaoImpl fabricDocumentDaoImpl, b.m.j query) {
        dao = fabricDocumentDaoImpl;
        this.query = query;
    }
}
