package b.k;

/** Stand-in for the shrunk lifecycle view-model factory type. */
public interface t {

    <T> T a(Class<T> modelClass);
}
