// Facade for org.koin.core.Koin (shrunk name): field c is its root scope.
package j0.b.b;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.Koin;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class a {
    public final RootScope c;

    public a(Koin koin) {
        c = new RootScope(koin.getScopeRegistry().getRootScope());
    }

    public static final class RootScope {
        private final Scope scope;

        RootScope(Scope scope) {
            this.scope = scope;
        }

        /** Scope.get(clazz, qualifier, parameters). */
        public <T> T b(KClass<T> clazz, j0.b.b.m.a qualifier, g0.n.a.a parameters) {
            Function0<DefinitionParameters> definition = parameters == null ? null
                    : () -> (DefinitionParameters) parameters.a();
            return scope.get(clazz, qualifier, definition);
        }
    }
}
