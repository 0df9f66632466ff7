/*
 * Plain holder for one saved document, mapping one field to each of the five text columns of
 * fabric_documents; any field may be null.
 */
package app.fabric;

public class FabricDocument {
    public String id;

    public String title;

    public String savedStatesJsonText;

    public String thumbUrl;

    public String createdOn;

    public FabricDocument(String id, String title, String savedStatesJsonText, String thumbUrl, String createdOn){
        this.id = id;
        this.title = title;
        this.savedStatesJsonText = savedStatesJsonText;
        this.thumbUrl = thumbUrl;
        this.createdOn = createdOn;
    }

}
