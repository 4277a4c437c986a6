/*
 * Lets an implementor supply a reflective generic declaration on request.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;

public interface JavaDeclarationProvider {
  GenericDeclaration findJavaDeclaration();
}
