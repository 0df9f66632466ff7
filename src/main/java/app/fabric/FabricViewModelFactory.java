/*
 * Builds a FabricDocumentViewModel for the stored application, whatever model class is requested.
 */
package app.fabric;

import android.app.Application;

import b.k.t;

public class FabricViewModelFactory implements t {
    public Application application;

    public FabricViewModelFactory(final Application application) {
        super();
        this.application = application;
    }

    @Override
    public <T> T a(Class<T> modelClass) {
        // cast throws ClassCastException unless modelClass is FabricDocumentViewModel or a
        // supertype of it.
        return modelClass.cast(new FabricDocumentViewModel(application));
    }
}
