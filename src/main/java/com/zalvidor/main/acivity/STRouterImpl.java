/*
 * Implements STRouter with an empty body and adds no methods.
 */
package com.zalvidor.main.acivity;

import com.zalvidor.commonlib.serice.STRouter;

public class STRouterImpl implements STRouter {
}
