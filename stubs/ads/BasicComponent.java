// Stand-in for the library's plain component (no registry serves it under this name).
package ads;

public class BasicComponent implements Component {
}
