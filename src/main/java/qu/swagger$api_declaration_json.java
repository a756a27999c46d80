/*
 * Turns an API name into an HTTP response map. The name "data" is built by data-declaration and
 * any other name by dataset-declaration; the result is written as JSON with status 200, or becomes
 * a plain-text 404 when no declaration comes back.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * api-declaration-json [api req]: a response whose body is the declaration of api, "data" or a
 * dataset's name, as JSON; a 404 when there is no such api.
 */
public class swagger$api_declaration_json extends AFunction {

    private static final Var dataDeclarationVar =
        RT.var("qu.swagger", "data-declaration");

    private static final Var datasetDeclarationVar =
        RT.var("qu.swagger", "dataset-declaration");

    private static final Var writeStrVar =
        RT.var("clojure.data.json", "write-str");

    private static final Keyword statusKeyword = RT.keyword(null, "status");

    private static final Keyword headersKeyword = RT.keyword(null, "headers");

    private static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object api, Object req) {
        // The comparison uses equals with the string "data", so only that exact string picks the
        // listing of datasets; data-declaration always returns a map, so that branch never reaches
        // the 404.
        Object declaration = "data".equals(api)
            ? ((IFn)dataDeclarationVar.getRawRoot()).invoke(req)
            : ((IFn)datasetDeclarationVar.getRawRoot()).invoke(api, req);
        // Only dataset-declaration gives nil here, for a name that get-datasets does not hold; for
        // example, api "nope" yields the body "No such API: nope".
        if (null == declaration)
            return RT.map(statusKeyword, 404, headersKeyword, RT.map("Content-Type", "text/plain"),
                bodyKeyword, "No such API: " + api);
        Object body = ((IFn)writeStrVar.getRawRoot()).invoke(declaration);
        return RT.map(statusKeyword, 200,
            headersKeyword, RT.map("Content-Type", "application/json"), bodyKeyword, body);
    }
}
