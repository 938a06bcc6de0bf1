package com.zalvidor.commonlib.serice;

/**
 * The app's router; commonlib holds it through STRouterUtil, the main module implements it.
 */
public interface STRouter {
}
