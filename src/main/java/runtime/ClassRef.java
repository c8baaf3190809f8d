/*
 * Wraps a Class so it can be passed as a TypeRef and read back through getJavaClass.
 */
package runtime;

import reflection.TypeRef;

/**
 * A TypeRef backed by a Java class.
 */
public final class ClassRef<T> implements TypeRef<T> {
    private final Class<T> javaClass;

    public ClassRef(Class<T> javaClass) {
        this.javaClass = javaClass;
    }

    public Class<T> getJavaClass() {
        return javaClass;
    }
}
