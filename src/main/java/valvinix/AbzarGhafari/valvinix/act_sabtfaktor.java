package valvinix.AbzarGhafari.valvinix;

/**
 * Declared by the generated globals only.
 */
public class act_sabtfaktor {
}
