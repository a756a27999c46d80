/*
 * Serves the resource listing as an HTTP response, always with status 200 and a JSON body written
 * by clojure.data.json.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * resource-listing-json [req]: a response whose body is the resource listing as JSON.
 */
public class swagger$resource_listing_json extends AFunction {

    private static final Var resourceListingVar =
        RT.var("qu.swagger", "resource-listing");

    private static final Var writeStrVar =
        RT.var("clojure.data.json", "write-str");

    private static final Keyword statusKeyword = RT.keyword(null, "status");

    private static final Keyword headersKeyword = RT.keyword(null, "headers");

    private static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object req) {
        // There is no 404 branch, unlike api-declaration-json: resource-listing always returns a
        // map, even with no datasets, because /data is always listed.
        Object listing = ((IFn)resourceListingVar.getRawRoot()).invoke(req);
        Object body = ((IFn)writeStrVar.getRawRoot()).invoke(listing);
        return RT.map(statusKeyword, 200,
            headersKeyword, RT.map("Content-Type", "application/json"), bodyKeyword, body);
    }
}
