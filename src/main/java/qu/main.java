/*
 * Java class whose object methods and static entry point forward to functions in the qu.main
 * Clojure namespace. Each method reads its var at call time, invoking the bound function with this
 * (plus the other object for equals), else falling back to Object behaviour, except main, which
 * throws.
 */
package qu;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class main {

    private static final Var mainVar =
        Var.internPrivate("qu.main", "-main");

    private static final Var equalsVar =
        Var.internPrivate("qu.main", "-equals");

    private static final Var toStringVar =
        Var.internPrivate("qu.main", "-toString");

    private static final Var hashCodeVar =
        Var.internPrivate("qu.main", "-hashCode");

    private static final Var cloneVar =
        Var.internPrivate("qu.main", "-clone");

    static {
        // Loading once at class initialisation lets the namespace bind these vars before any
        // method reads them.
        RT.var("clojure.core", "load").invoke("/qu/main");
    }

    public Object clone() {
        try {
            Object fn = cloneVar.isBound() ? cloneVar.get() : null;
            if (null != fn)
                return ((IFn)fn).invoke(this);
            else
                return super.clone();
        } catch (Throwable e) {
            // super.clone can throw a checked exception that clone does not declare; rethrow
            // passes it, and any function error, through unwrapped.
            throw rethrow(e);
        }
    }

    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        if (null != fn)
            return ((Number)((IFn)fn).invoke(this)).intValue();
        else
            return super.hashCode();
    }

    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        if (null != fn)
            return (String)((IFn)fn).invoke(this);
        else
            return super.toString();
    }

    public boolean equals(Object other) {
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        if (null != fn)
            return ((Boolean)((IFn)fn).invoke(this, other)).booleanValue();
        else
            return super.equals(other);
    }

    public static void main(String[] args) {
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if (null != fn)
            ((IFn)fn).applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("qu.main/-main not defined");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
