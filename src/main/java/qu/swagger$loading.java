/*
 * Prepares qu.swagger's dependencies: it refers clojure.core, then requires clojure.data.json and
 * qu.data, whose vars the other functions look up.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading step of qu.swagger's ns form: refers clojure.core and requires the namespaces whose
 * functions qu.swagger calls.
 */
public class swagger$loading extends AFunction {

    private static final Var referVar =
        RT.var("clojure.core", "refer");

    private static final Var requireVar =
        RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding Compiler.LOADER to this class's loader makes require resolve namespaces through
        // it; the finally pops the binding even when require throws, so the binding never outlives
        // the call.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((IFn)requireVar.getRawRoot())
                .invoke(Symbol.intern("clojure.data.json"), Symbol.intern("qu.data"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
