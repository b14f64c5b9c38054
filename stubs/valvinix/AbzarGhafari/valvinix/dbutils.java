// Stand-in for the dbutils library module: the generated globals only declare it.
package valvinix.AbzarGhafari.valvinix;

public class dbutils {
}
