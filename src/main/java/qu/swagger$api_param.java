/*
 * Builds a Swagger parameter map from a type and a name, with the defaults query, not required and
 * not multiple. Trailing key-value arguments override those defaults or add further keys.
 */
package qu;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * api-param [data-type param-name & {:as m}]: an optional, single-valued query parameter, with the
 * keys of m in place of those defaults.
 */
public class swagger$api_param extends RestFn {

    private static final Var mergeVar =
        RT.var("clojure.core", "merge");

    private static final Keyword paramTypeKeyword = RT.keyword(null, "paramType");

    private static final Keyword nameKeyword = RT.keyword(null, "name");

    private static final Keyword typeKeyword = RT.keyword(null, "type");

    private static final Keyword requiredKeyword = RT.keyword(null, "required");

    private static final Keyword allowMultipleKeyword = RT.keyword(null, "allowMultiple");

    public int getRequiredArity() {
        return 2;
    }

    /**
     * args is the seq of the arguments after the first two, and null when there are none;
     * RT.toArray then gives an empty array and the defaults come back unchanged. merge lets the
     * later map win, so ("string", "format", :paramType "path", :required true) yields paramType
     * "path" and required true, while allowMultiple stays false.
     */
    protected Object doInvoke(Object dataType, Object paramName, Object args) {
        Object defaults = RT.map(paramTypeKeyword, "query", nameKeyword, paramName,
            typeKeyword, dataType, requiredKeyword, Boolean.FALSE,
            allowMultipleKeyword, Boolean.FALSE);
        return ((IFn)mergeVar.getRawRoot())
            .invoke(defaults, PersistentArrayMap.createAsIfByAssoc(RT.toArray(args)));
    }
}
