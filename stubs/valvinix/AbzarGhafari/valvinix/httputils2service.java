// Stand-in for the httputils2service library module: the generated globals only declare it.
package valvinix.AbzarGhafari.valvinix;

public class httputils2service {
}
