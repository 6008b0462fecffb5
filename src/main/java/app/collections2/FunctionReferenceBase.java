/*
 * A pass-through subclass: the arity, owner, name, signature and flags go unchanged to
 * FunctionReferenceImpl, which compares references by them.
 */
package app.collections2;

/**
 * A function reference (kotlin.jvm.internal.FunctionReferenceImpl) under the name that the
 * add-explore sheet's binding inflater extends.
 */
public class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
