/* A real PointerInputScope under its R8 name g0.v_2: every member hands on to the real scope. */
package pointer

import androidx.compose.ui.input.pointer.PointerInputScope

class ScopeView(scope: PointerInputScope) : g0.v_2, PointerInputScope by scope
