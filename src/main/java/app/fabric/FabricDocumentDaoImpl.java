/*
 * Holds the database handle and two statement builders for the fabric_documents table, which the
 * insert and delete tasks share. The insert adapter supplies its SQL and binds a document's five
 * fields to placeholders 1 to 5 in column order. The delete statement supplies only its SQL, and
 * DeleteDocumentTask binds the id itself.
 */
package app.fabric;

public final class FabricDocumentDaoImpl implements FabricDocumentDao {

    public final b.m.h database;
    public final b.m.b_2<FabricDocument> insertAdapter;
    public final b.m.m deleteStatement;

    public FabricDocumentDaoImpl(b.m.h roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new b.m.b_2<FabricDocument>(roomDatabase) {
            @Override
            public String b() {
                // With OR IGNORE, a row that would break a table constraint, such as a duplicate
                // key, is skipped silently rather than raising an error.
                return "INSERT OR IGNORE INTO `fabric_documents` (`id`,`title`,`saved_states_json_text`,`thumb_url`,`created_on`) VALUES (?,?,?,?,?)";
            }


            @Override
            public void d(b.o.a.f.f statement, FabricDocument fabricDocument) {
                String id = fabricDocument.id;
                if (id == null) {
                    statement.b.bindNull(1);
                } else {
                    statement.b.bindString(1, id);
                }
                String title = fabricDocument.title;
                if (title == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, title);
                }
                String savedStatesJsonText = fabricDocument.savedStatesJsonText;
                if (savedStatesJsonText == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, savedStatesJsonText);
                }
                String thumbUrl = fabricDocument.thumbUrl;
                if (thumbUrl == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, thumbUrl);
                }
                String createdOn = fabricDocument.createdOn;
                if (createdOn == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, createdOn);
                }
            }
        };
        this.deleteStatement = new b.m.m(roomDatabase) {
            @Override
            public String b() {
                // The single placeholder is bound by DeleteDocumentTask before the statement is
                // executed.
                return "DELETE FROM fabric_documents WHERE id = ?";
            }
        };
    }
}
