/*
 * Describes a Koin scope by its qualifier and whether it is the root scope, and holds a mutable
 * set of bean definitions registered in it. Equality, hashing and the text form use only the
 * qualifier and isRoot, so two instances with different definition sets still compare equal. ROOT
 * supplies the fixed string qualifier "-Root-".
 */
package app.scope;

import app.shared.text.builder.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

import java.util.HashSet;

public final class ScopeDefinition {
    /**
     * Starts empty in both constructors; it is not part of equals or hashCode, so adding to it
     * never moves the object within a hash set.
     */
    public final HashSet<BeanDefinition<?>> definitions;
    public final Qualifier qualifier;

    public final boolean isRoot;

    public static final ScopeDefinition NONE = null;
    public static final StringQualifier ROOT;

    static {
        Intrinsics.checkNotNullParameter("-Root-", "name");
        ROOT = new StringQualifier("-Root-");
    }

    // Bit 2 of the mask means isRoot was left at its default (false).
    public ScopeDefinition(Qualifier qualifier, boolean isRoot, int mask) {
        // For example, mask 2 with isRoot true stores false, while mask 0 keeps whatever was
        // passed.
        isRoot = (mask & 2) != 0 ? false : isRoot;
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isRoot = isRoot;
        this.definitions = new HashSet<>();
    }

    public ScopeDefinition(Qualifier qualifier, boolean isRoot) {
        Intrinsics.checkNotNullParameter(qualifier, "qualifier");
        this.qualifier = qualifier;
        this.isRoot = isRoot;
        this.definitions = new HashSet<>();
    }

    @Override
    public String toString() {
        return StringBuilders.create("ScopeDefinition(qualifier=").append(this.qualifier).append(", isRoot=").append(this.isRoot).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScopeDefinition) {
                ScopeDefinition scopeDefinition = (ScopeDefinition) obj;
                return Intrinsics.areEqual(this.qualifier, scopeDefinition.qualifier) && this.isRoot == scopeDefinition.isRoot;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Qualifier qualifier = this.qualifier;
        // Example: a qualifier hash of 7 with isRoot true gives 7 * 31 + 1 = 218; both
        // constructors reject a null qualifier, so the zero branch is not reached through them.
        int hashCode = (qualifier != null ? qualifier.hashCode() : 0) * 31;
        return hashCode + (this.isRoot ? 1 : 0);
    }
}
