// Stand-in for the component type ComponentFactory hands out (library internal; no registry serves
// it under this name). It declares nothing.
package ads;

public interface Component {
}
