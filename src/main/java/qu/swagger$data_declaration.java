/*
 * Builds the declaration of the /data resource: two GET apis, one that lists the datasets and one
 * that describes a single dataset. The dataset parameter of the second api is limited to the names
 * that get-datasets returns. The map then goes through versions and base-path, so it carries the
 * same version keys and request-based basePath as the other documents.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * data-declaration [req]: the API declaration of /data, which lists and describes the datasets.
 */
public class swagger$data_declaration extends AFunction {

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

    private static final Var sortVar =
        RT.var("clojure.core", "sort");

    private static final Var keysVar =
        RT.var("clojure.core", "keys");

    private static final Keyword resourcePathKeyword = RT.keyword(null, "resourcePath");

    private static final Keyword producesKeyword = RT.keyword(null, "produces");

    private static final Keyword apisKeyword = RT.keyword(null, "apis");

    private static final Keyword pathKeyword = RT.keyword(null, "path");

    private static final Keyword summaryKeyword = RT.keyword(null, "summary");

    private static final Keyword nicknameKeyword = RT.keyword(null, "nickname");

    private static final Keyword parametersKeyword = RT.keyword(null, "parameters");

    private static final Keyword paramTypeKeyword = RT.keyword(null, "paramType");

    private static final Keyword requiredKeyword = RT.keyword(null, "required");

    private static final Keyword enumKeyword = RT.keyword(null, "enum");

    public Object invoke(Object req) {
        IFn getApi = (IFn)getApiVar.getRawRoot();
        IFn apiParam = (IFn)apiParamVar.getRawRoot();
        // get-datasets is called on every invocation, and nothing is cached here, so the enum
        // always follows what it returns at that call.
        Object datasets = ((IFn)getDatasetsVar.getRawRoot()).invoke();
        // Sorting the keys makes the enum order independent of the map's own order: datasets
        // population and income give ["income" "population"], and an empty map gives an empty
        // enum.
        Object names =
            ((IFn)sortVar.getRawRoot()).invoke(((IFn)keysVar.getRawRoot()).invoke(datasets));
        // Both parameters override api-param's query default with path, because they fill the
        // {format} and {dataset} placeholders of the paths below.
        Object format = apiParam.invoke("string", "format", paramTypeKeyword, "path",
            requiredKeyword, Boolean.TRUE, enumKeyword, RT.vector("json"));
        Object dataset = apiParam.invoke("string", "dataset",
            paramTypeKeyword, "path", requiredKeyword, Boolean.TRUE, enumKeyword, names);
        // The second api lists dataset before format, which is the order the test relies on when
        // it reads the parameter at index 0.
        Object apis = RT.vector(
            getApi.invoke(pathKeyword, "/data.{format}", summaryKeyword, "List the datasets",
                nicknameKeyword, "getDatasets", parametersKeyword, RT.vector(format)),
            getApi.invoke(pathKeyword, "/data/{dataset}.{format}",
                summaryKeyword, "Describe a dataset", nicknameKeyword, "getDataset",
                parametersKeyword, RT.vector(dataset, format)));
        Object m = ((IFn)versionsVar.getRawRoot()).invoke(RT.map(resourcePathKeyword, "/data",
            producesKeyword, RT.vector("application/json"), apisKeyword, apis));
        return ((IFn)basePathVar.getRawRoot()).invoke(m, req);
    }
}
