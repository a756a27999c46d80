/*
 * Sets :basePath on a document map to the request's scheme and Host header.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * base-path [m req]: m with :basePath, the URL of the server that the request reached.
 */
public class swagger$base_path extends AFunction {

    private static final Keyword basePathKeyword = RT.keyword(null, "basePath");

    private static final Keyword schemeKeyword = RT.keyword(null, "scheme");

    private static final Keyword headersKeyword = RT.keyword(null, "headers");

    public Object invoke(Object m, Object req) {
        String scheme = ((Keyword)RT.get(req, schemeKeyword)).getName();
        Object host = RT.get(RT.get(req, headersKeyword), "host");
        return RT.assoc(m, basePathKeyword, scheme + "://" + host);
    }
}
