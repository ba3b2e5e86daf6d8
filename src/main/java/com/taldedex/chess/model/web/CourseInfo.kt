/*
 * Serializable course record with an id and a bought flag.
 */
package com.taldedex.chess.model.web

import java.io.Serializable

class CourseInfo : Serializable {
    var id: Int = 0
        private set
    var bought: Boolean = false
        private set
}
