package shareoperation;

import share.panel.ShareConfiguration;

/**
 * A share-log listener that the IM share request handler recognises by its type; it adds no
 * fields of its own.
 */
public class ParamsBuilder extends ShareOperationListener<ShareConfiguration> {
}
