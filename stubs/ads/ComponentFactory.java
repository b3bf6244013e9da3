// Stand-in for the library factory interface LibraryUtils implements (an R8-merged factory lambda;
// no registry serves it under this name): hands out the components it builds.
package ads;

public interface ComponentFactory {
    Component[] getComponents();
}
