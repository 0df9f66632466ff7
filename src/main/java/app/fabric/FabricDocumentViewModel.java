/*
 * View model that creates its own repository when built and exposes that repository's live
 * document list as documents.
 */
package app.fabric;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

public class FabricDocumentViewModel extends b.k.a_2 {

    public FabricDocumentRepository repository;
    public final LiveData<List<FabricDocument>> documents;

    public FabricDocumentViewModel (Application application) {
        super(application);
        repository = new FabricDocumentRepository(application);
        documents = repository.documents;
    }
}
