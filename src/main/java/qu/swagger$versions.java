/*
 * Adds apiVersion "1.0" and swaggerVersion "1.2" to a document map, replacing any values already
 * under those keys.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * versions [m]: m with the API and Swagger versions that every document carries.
 */
public class swagger$versions extends AFunction {

    private static final Keyword apiVersionKeyword = RT.keyword(null, "apiVersion");

    private static final Keyword swaggerVersionKeyword = RT.keyword(null, "swaggerVersion");

    public Object invoke(Object m) {
        // A nil m gives a new map with just these two keys, since assoc on nil creates a map.
        return RT.assoc(RT.assoc(m, apiVersionKeyword, "1.0"), swaggerVersionKeyword, "1.2");
    }
}
