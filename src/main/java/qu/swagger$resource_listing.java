/*
 * Builds the Swagger resource listing: a fixed /data entry followed by one entry per dataset from
 * get-datasets, each with its path and description. Version keys and basePath are then added.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * resource-listing [req]: the Swagger resource listing, an api for /data and one for each dataset.
 */
public class swagger$resource_listing extends AFunction {

    private static final Var versionsVar =
        RT.var("qu.swagger", "versions");

    private static final Var basePathVar =
        RT.var("qu.swagger", "base-path");

    private static final Var getDatasetsVar =
        RT.var("qu.data", "get-datasets");

    private static final Keyword apisKeyword = RT.keyword(null, "apis");

    private static final Keyword pathKeyword = RT.keyword(null, "path");

    private static final Keyword descriptionKeyword = RT.keyword(null, "description");

    public Object invoke(Object req) {
        // /data is placed first; cons on a vector appends, so the datasets follow in the seq order
        // of the map that get-datasets returns, and an empty map leaves only /data.
        IPersistentVector apis =
            RT.vector(RT.map(pathKeyword, "/data", descriptionKeyword, "All datasets"));
        Object datasets = ((IFn)getDatasetsVar.getRawRoot()).invoke();
        for (ISeq s = RT.seq(datasets); s != null; s = s.next()) {
            Map.Entry dataset = (Map.Entry)s.first();
            // Each item must be a map entry; a dataset value without :description gives a nil
            // description.
            apis = apis.cons(RT.map(pathKeyword, "/" + dataset.getKey(),
                descriptionKeyword, RT.get(dataset.getValue(), descriptionKeyword)));
        }
        Object m = ((IFn)versionsVar.getRawRoot()).invoke(RT.map(apisKeyword, apis));
        return ((IFn)basePathVar.getRawRoot()).invoke(m, req);
    }
}
