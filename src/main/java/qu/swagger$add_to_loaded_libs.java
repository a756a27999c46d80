/*
 * Records qu.swagger in the set of loaded libraries, so that a later require of the namespace
 * finds it there and does not load it again.
 */
package qu;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The registration step of qu.swagger's ns form, run in a transaction: adds qu.swagger to
 * clojure.core/*loaded-libs*.
 */
public class swagger$add_to_loaded_libs extends AFunction {

    private static final Var commuteVar =
        RT.var("clojure.core", "commute");

    private static final Var loadedLibsVar =
        RT.var("clojure.core", "*loaded-libs*");

    private static final Var conjVar =
        RT.var("clojure.core", "conj");

    public Object invoke() {
        // commute needs a running transaction; loadedLibsVar.get() yields the ref itself, and
        // commute applies conj to add the symbol to the set that ref holds.
        return ((IFn)commuteVar.getRawRoot())
            .invoke(loadedLibsVar.get(), conjVar.getRawRoot(), Symbol.intern("qu.swagger"));
    }
}
