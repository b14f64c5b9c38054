// Stand-in for the DateUtils library module: the generated globals only declare it.
package b4a.example;

public class dateutils {
}
