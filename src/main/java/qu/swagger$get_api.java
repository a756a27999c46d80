/*
 * Wraps keyword arguments into a Swagger api entry: :path stays on the api, and every other key
 * moves into a single operation with method GET.
 */
package qu;

import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;

/**
 * get-api [& {:keys [path] :as m}]: an api at path with one GET operation, made of the other keys.
 */
public class swagger$get_api extends RestFn {

    private static final Keyword pathKeyword = RT.keyword(null, "path");

    private static final Keyword operationsKeyword = RT.keyword(null, "operations");

    private static final Keyword methodKeyword = RT.keyword(null, "method");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        // Duplicate keys collapse and the last one is kept, as with assoc; calling with no
        // arguments gives an empty map, which yields a nil path and an operation holding only the
        // GET method.
        IPersistentMap m = PersistentArrayMap.createAsIfByAssoc(RT.toArray(args));
        IPersistentMap operation = m.without(pathKeyword).assoc(methodKeyword, "GET");
        return RT.map(pathKeyword, m.valAt(pathKeyword), operationsKeyword, RT.vector(operation));
    }
}
