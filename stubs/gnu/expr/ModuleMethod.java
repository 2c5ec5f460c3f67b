/*
 * Stand-in for Kawa's gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure that
 * names one member of a compiled module by a selector and runs it through the module's frame.
 */
package gnu.expr;

import gnu.mapping.ProcedureN;

import java.lang.reflect.InvocationTargetException;

public class ModuleMethod extends ProcedureN {
    public final ModuleBody module;
    public final int selector;
    private final int numArgs;

    /** numArgs packs the argument count as max << 12 | min. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.numArgs = numArgs;
        setSymbol(name);
    }

    @Override
    public int numArgs() {
        return numArgs;
    }

    /** Hands this method and its arguments to the frame's applyN(ModuleMethod, Object[]). */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        // All calls reach the module's applyN; Kawa's ModuleMethod sends fixed-count calls to its
        // apply0 to apply4.
        checkArgCount(this, args.length);
        try {
            return module.getClass().getMethod("applyN", ModuleMethod.class, Object[].class).invoke(module, this, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
