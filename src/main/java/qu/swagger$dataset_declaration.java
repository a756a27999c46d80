/*
 * Builds the declaration of one dataset. For each entry under the dataset's :slices, it adds a GET
 * api at /data/<dataset>/<slice>.{format}, whose parameters are the shared query parameters
 * followed by one string parameter for each dimension of that slice. A dataset name that
 * get-datasets does not hold gives nil, which api-declaration-json turns into a 404. The finished
 * map passes through versions and base-path like the other documents.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * dataset-declaration [dataset req]: the API declaration of one dataset, an api for each of its
 * slices; nil when there is no such dataset.
 */
public class swagger$dataset_declaration extends AFunction {

    private static final Var versionsVar =
        RT.var("qu.swagger", "versions");

    private static final Var basePathVar =
        RT.var("qu.swagger", "base-path");

    private static final Var getApiVar =
        RT.var("qu.swagger", "get-api");

    private static final Var apiParamVar =
        RT.var("qu.swagger", "api-param");

    private static final Var getDatasetsVar =
        RT.var("qu.data", "get-datasets");

    private static final Keyword resourcePathKeyword = RT.keyword(null, "resourcePath");

    private static final Keyword producesKeyword = RT.keyword(null, "produces");

    private static final Keyword apisKeyword = RT.keyword(null, "apis");

    private static final Keyword pathKeyword = RT.keyword(null, "path");

    private static final Keyword nicknameKeyword = RT.keyword(null, "nickname");

    private static final Keyword parametersKeyword = RT.keyword(null, "parameters");

    private static final Keyword paramTypeKeyword = RT.keyword(null, "paramType");

    private static final Keyword requiredKeyword = RT.keyword(null, "required");

    private static final Keyword enumKeyword = RT.keyword(null, "enum");

    private static final Keyword descriptionKeyword = RT.keyword(null, "description");

    private static final Keyword slicesKeyword = RT.keyword(null, "slices");

    private static final Keyword dimensionsKeyword = RT.keyword(null, "dimensions");

    public Object invoke(Object dataset, Object req) {
        // A lookup miss returns nil before any parameter is built.
        Object definition = RT.get(((IFn)getDatasetsVar.getRawRoot()).invoke(), dataset);
        if (null == definition)
            return null;
        IFn getApi = (IFn)getApiVar.getRawRoot();
        IFn apiParam = (IFn)apiParamVar.getRawRoot();
        // Built once and shared by every slice; persistent vectors are immutable, so the cons
        // below makes a new vector for each slice and never changes this one.
        IPersistentVector commonParams = RT.vector(
            apiParam.invoke("string", "format", paramTypeKeyword, "path",
                requiredKeyword, Boolean.TRUE, enumKeyword, RT.vector("json")),
            apiParam.invoke("string", "$select", descriptionKeyword, "Columns to return"),
            apiParam.invoke("string", "$where", descriptionKeyword, "Condition the rows must meet"),
            apiParam.invoke("string", "$orderBy", descriptionKeyword, "Columns to sort by"),
            apiParam.invoke("integer", "$limit", descriptionKeyword, "Most rows to return"),
            apiParam.invoke("integer", "$offset", descriptionKeyword, "Rows to skip"));
        IPersistentVector apis = PersistentVector.EMPTY;
        // The :slices value must seq into map entries, each keyed by the slice name, with a map
        // holding :dimensions as its value; a dataset with no slices yields an empty apis vector.
        for (ISeq s = RT.seq(RT.get(definition, slicesKeyword)); s != null; s = s.next()) {
            Map.Entry slice = (Map.Entry)s.first();
            IPersistentVector params = commonParams;
            Object dimensions = RT.get(slice.getValue(), dimensionsKeyword);
            // cons on a vector appends, so the dimension parameters follow the common ones in the
            // order :dimensions lists them; for example, dimensions state and year add two
            // optional query parameters named state and year.
            for (ISeq d = RT.seq(dimensions); d != null; d = d.next())
                params = params.cons(apiParam.invoke("string", d.first()));
            // Concatenation uses toString of dataset and of the slice key, so population and
            // by_age give "/data/population/by_age.{format}"; the slice key also serves as the
            // nickname.
            String path = "/data/" + dataset + "/" + slice.getKey() + ".{format}";
            apis = apis.cons(getApi.invoke(pathKeyword, path, nicknameKeyword, slice.getKey(),
                parametersKeyword, params));
        }
        Object m = ((IFn)versionsVar.getRawRoot()).invoke(RT.map(resourcePathKeyword, "/" + dataset,
            producesKeyword, RT.vector("application/json"), apisKeyword, apis));
        return ((IFn)basePathVar.getRawRoot()).invoke(m, req);
    }
}
