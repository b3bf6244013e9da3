// Stand-in for the library's error-mapping function interface LibraryUtils implements (no registry
// serves it under this name).
package ads;

public interface ExceptionMapper {
    Object mapException(Object error);
}
