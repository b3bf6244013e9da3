// Stand-in for the Google Phenotype callable (not on the registries): work that gives a value.
package measurement;

public interface Task {
    Object call();
}
