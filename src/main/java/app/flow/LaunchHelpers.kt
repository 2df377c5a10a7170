package app.flow

import vj.b
import vj.e0_2
import vj.g1_2
import app.flow.a_2
import zj.c_2

// Collects the flow and discards every element.
suspend fun a_2<*>.collectAll() {
    a(c_2)
}

fun a_2<*>.launchTurbine(scope: e0_2): g1_2 {
    return scope.b {
        // The launched block only collects, so every element is discarded.
        collectAll()
    }
}
