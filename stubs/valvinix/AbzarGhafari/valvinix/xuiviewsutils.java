// Stand-in for the xuiviewsutils library module: the generated globals only declare it.
package valvinix.AbzarGhafari.valvinix;

public class xuiviewsutils {
}
