package ttiparams;

/** Builds the parameters of a TTI report. */
public final class TtiRouter {
}
