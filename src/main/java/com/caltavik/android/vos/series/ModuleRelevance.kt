package com.caltavik.android.vos.series

/**
 * Whether a module of a series is optional or required; stored and sent by its name.
 */
enum class ModuleRelevance {
    OPT,
    REQ
}
