package app.fabric;

/**
 * Data access for fabric_documents; FabricDocumentDaoImpl holds its statements.
 */
public interface FabricDocumentDao {
}
