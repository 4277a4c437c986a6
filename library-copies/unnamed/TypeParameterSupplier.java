/*
 * Computes type information for a class descriptor on demand. Kind 0 substitutes the class's
 * default type through a substitutor built from the class name and its type parameters. Every
 * other kind wraps the type parameters as references owned by the descriptor, builds a substitutor
 * from those references, rewrites each reference's upper bounds with it, and returns the list of
 * references.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class TypeParameterSupplier implements NullaryFunction {
    public final byte kind;
    public final ClassDescriptor classifier;
    public final TypeSubstitutorBuilder substitutor;

    public TypeParameterSupplier(ClassDescriptor descriptor, TypeSubstitutorBuilder builder, byte kind) {
        this.kind = kind;
        this.classifier = descriptor;
        this.substitutor = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClassDescriptor descriptor = this.classifier;
                TypeSubstitutorBuilder builder = this.substitutor;
                ClassDefaultType defaultType = descriptor.getDefaultType();
                List typeParameters = descriptor.getTypeParameters();
                TypeSubstitutor substitutor = builder.build(descriptor.getName(), typeParameters);
                TypeSubstitutorCompanion companion = TypeSubstitutor.Companion;
                Projection result = substitutor.substitute(defaultType, Variance.INVARIANT);
                KotlinType type = result.type;
                // A substitution that yields no type reports the class name and then throws; throw
                // null raises NullPointerException if reportMissingType returns.
                if (type == null) {
                    Errors.reportMissingType(descriptor.getName());
                    throw null;
                }
                return type;
            }
            default: {
                ClassDescriptor descriptor = this.classifier;
                TypeSubstitutorBuilder builder = this.substitutor;
                Iterable parameters = descriptor.getClassDescriptor().getTypeParameters();
                parameters.getClass();
                // Sizes the list with IterableUtils.sizeOrDefault, using 10 as the fallback.
                ArrayList converted = new ArrayList(IterableUtils.sizeOrDefault(parameters, 10));
                Iterator elements = parameters.iterator();
                while (elements.hasNext()) {
                    TypeParameterDescriptor next = (TypeParameterDescriptor) elements.next();
                    converted.add(new TypeParameterRef(SharedUtils.toTypeOwner(descriptor), Objects.requireNonNull(next)));
                }
                // Built only after all references exist, because every bound below goes through
                // this one substitutor.
                TypeSubstitutor substitutor = builder.build(descriptor.getName(), converted);
                Iterator mapped = converted.iterator();
                while (mapped.hasNext()) {
                    TypeParameterRef ref = (TypeParameterRef) mapped.next();
                    Iterable upperBounds = ref.getUpperBounds();
                    ArrayList wrapped = new ArrayList(IterableUtils.sizeOrDefault(upperBounds, 10));
                    Iterator boundIterator = upperBounds.iterator();
                    while (boundIterator.hasNext()) {
                        KotlinType bound = (KotlinType) boundIterator.next();
                        TypeSubstitutorCompanion companion = TypeSubstitutor.Companion;
                        Projection result = substitutor.substitute(bound, Variance.INVARIANT);
                        KotlinType type = result.type;
                        // A bound that substitutes to no type stops the whole computation, after
                        // reporting the class name.
                        if (type == null) {
                            Errors.reportMissingType(descriptor.getName());
                            throw null;
                        }
                        wrapped.add(type);
                    }
                    // Replaces each reference's bounds in place, so the list returned below
                    // carries the substituted bounds.
                    ref.bounds = wrapped;
                }
                return converted;
            }
        }
    }
}
