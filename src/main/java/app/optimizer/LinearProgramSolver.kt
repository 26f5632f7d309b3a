/*
 * Solves linear programs on a dense simplex tableau and can collect several optimal points.
 * buildTableau makes each constraint a ≤ row with its own slack column and appends a
 * negated-objective row. solve and simplex loop findEnteringColumn, findLeavingRow and pivot on
 * that one mutable tableau, and extractSolution reads values from unit columns. findAllSolutions
 * solves once, adds the objective bounded by that optimum as a constraint, then calls
 * findNextSolution until nothing new comes back.
 */
package app.optimizer

import kotlin.math.abs

class LinearProgramSolver {

    sealed class SolverException(message: String) : Exception(message) {
        class InvalidDimensionException : SolverException("输入数据无效，维度不匹配")
        class InfeasibleException : SolverException("没有可行解")
        class UnboundedException : SolverException("问题无界，没有最优解")
    }

    data class Solution(
        private val variableValues: DoubleArray,
        private val objectiveValue: Double
    ) {
        fun getVariableValuesView(): DoubleArray = variableValues
        fun getObjectiveValueView(): Double = objectiveValue

        /**
         * A data class would compare the arrays by reference, so equals and hashCode use array
         * contents, which the set in findAllSolutions relies on; the objective is compared
         * exactly, so rounding differences make distinct solutions.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Solution
            if (!variableValues.contentEquals(other.variableValues)) return false
            return objectiveValue == other.objectiveValue
        }

        override fun hashCode(): Int {
            return 31 * variableValues.contentHashCode() + objectiveValue.hashCode()
        }
    }

    @Throws(SolverException.InvalidDimensionException::class, SolverException.UnboundedException::class)
    fun solve(objective: DoubleArray, constraints: List<DoubleArray>, constraintValues: List<Double>, variableCount: Int, isMinimization: Boolean,): Solution {
        if (constraints.size != constraintValues.size || (constraints.isNotEmpty() && constraints[0].size != variableCount)) {
            throw SolverException.InvalidDimensionException()
        }
        val constraintCount = constraints.size
        val tableau = buildTableau(objective, constraints, constraintValues, variableCount, constraintCount, isMinimization)
        var enteringColumn: Int?
        var leavingRow: Int?
        while (true) {
            enteringColumn = findEnteringColumn(tableau, isMinimization)
            if (enteringColumn == null) break

            leavingRow = findLeavingRow(tableau, enteringColumn, constraintCount)
            if (leavingRow == null) throw SolverException.UnboundedException()

            pivot(tableau, leavingRow, enteringColumn)
        }
        return extractSolution(tableau, variableCount, constraintCount, isMinimization)
    }

    /**
     * Each row holds the decision columns, one slack column per constraint, then the right-hand
     * side: with two variables and two constraints, [1, 2] ≤ 4 as the first becomes [1, 2, 1, 0,
     * 4]. Starting from the slack basis is feasible only when every right-hand side is
     * non-negative.
     */
    fun buildTableau(objective: DoubleArray, constraints: List<DoubleArray>, constraintValues: List<Double>, variableCount: Int, constraintCount: Int, isMinimization: Boolean,): MutableList<DoubleArray> {
        val tableau = mutableListOf<DoubleArray>()
        for (i in 0 until constraintCount) {
            val row = DoubleArray(variableCount + constraintCount + 1)
            constraints[i].copyInto(row, 0, 0, variableCount)
            for (j in 0 until constraintCount) {
                row[variableCount + j] = if (i == j) 1.0 else 0.0
            }
            row[row.lastIndex] = constraintValues[i]
            tableau.add(row)
        }
        val objectiveRow = DoubleArray(variableCount + constraintCount + 1)
        if (isMinimization) {
            for ((index, value) in objective.withIndex()) {
                objectiveRow[index] = -value
            }
        } else {
            for ((index, value) in objective.withIndex()) {
                objectiveRow[index] = -value
            }
        }
        tableau.add(objectiveRow)
        return tableau
    }

    /**
     * Picks the lowest-index column that passes the sign test, not the largest; the 1e-10
     * tolerance keeps rounding residue from reopening the loop, and null means no column improves.
     */
    fun findEnteringColumn(tableau: List<DoubleArray>, isMinimization: Boolean): Int? {
        val objectiveRow = tableau.last()
        // 最后一列为右端常数，不参与选择
        for (col in 0 until objectiveRow.size - 1) {
            val condition = if (isMinimization) {
                objectiveRow[col] > 1e-10
            } else {
                objectiveRow[col] < -1e-10
            }
            if (condition) return col
        }
        return null
    }

    /**
     * The ratio test runs over constraint rows only; entries at or below 1e-10 are skipped, and
     * the strict comparison keeps the earlier row on ties. Column [2, 0, 1] with right-hand sides
     * [4, 5, 3] gives ratios 2 and 3, so row 0 leaves.
     */
    fun findLeavingRow(tableau: List<DoubleArray>, col: Int, constraintCount: Int,): Int? {
        var minRatio = Double.MAX_VALUE
        var minRow = -1
        for (i in 0 until constraintCount) {
            val elem = tableau[i][col]
            if (elem <= 1e-10) continue
            val ratio = tableau[i].last() / elem
            if (ratio >= 0 && ratio < minRatio) {
                minRatio = ratio
                minRow = i
            }
        }
        return if (minRow == -1) null else minRow
    }

    /**
     * The pivot row is scaled first, so each other row, objective included, can subtract its own
     * column entry times that row. Pivot 2 on [2, 4, 6] gives [1, 2, 3]; a row holding 3 in that
     * column then subtracts 3 × [1, 2, 3].
     */
    fun pivot(tableau: MutableList<DoubleArray>, row: Int, col: Int) {
        val pivotElement = tableau[row][col]
        for (col in 0 until tableau[row].size) tableau[row][col] /= pivotElement
        for (i in 0 until tableau.size) {
            if (i == row) continue
            val multiplier = tableau[i][col]
            for (j in 0 until tableau[i].size) {
                tableau[i][j] -= multiplier * tableau[row][j]
            }
        }
    }

    /**
     * Non-basic variables stay 0; basic decision variables take their row's right-hand side, and
     * slack columns are skipped.
     */
    fun extractSolution(tableau: List<DoubleArray>, variableCount: Int, constraintCount: Int, isMinimization: Boolean,): Solution {
        val solution = DoubleArray(variableCount)
        val basicCols = findBasicColumns(tableau, variableCount, constraintCount)
        for ((rowIndex, colIndex) in basicCols) {
            if (colIndex < variableCount) {
                solution[colIndex] = tableau[rowIndex].last()
            }
        }
        // The right-hand side of the objective row already holds the objective value.
        val objectiveValue = tableau.last().last()
        return Solution(solution, objectiveValue)
    }

    /**
     * A column is basic when it has exactly one entry within 1e-10 of 1 and the rest within 1e-10
     * of 0, checked over constraint rows only. Keys are rows, so if two unit columns share a row,
     * the later column is kept.
     */
    fun findBasicColumns(tableau: List<DoubleArray>, variableCount: Int, constraintCount: Int,): Map<Int, Int> {
        val basicCols = mutableMapOf<Int, Int>()
        val colCount = tableau[0].size
        for (col in 0 until (variableCount + constraintCount)) {
            var isBasic = true
            var rowWithOne = -1

            for (row in 0 until constraintCount) {
                val value = tableau[row][col]
                when {
                    abs(value - 1.0) < 1e-10 -> {
                        if (rowWithOne != -1) {
                            isBasic = false
                            break
                        }
                        rowWithOne = row
                    }
                    abs(value) > 1e-10 -> {
                        isBasic = false
                        break
                    }
                }
            }
            if (isBasic && rowWithOne != -1) {
                basicCols[rowWithOne] = col
            }
        }

        return basicCols
    }

    @Throws(SolverException.InvalidDimensionException::class, SolverException.UnboundedException::class)
    fun findAllSolutions(objective: DoubleArray, constraints: List<DoubleArray>, constraintValues: List<Double>, variableCount: Int, isMinimization: Boolean,): Set<Solution> {
        val firstSolution = solve(objective, constraints, constraintValues, variableCount, isMinimization)
        val minObjectiveValue = firstSolution.getObjectiveValueView()

        val updatedConstraints = constraints.toMutableList()
        val updatedConstraintValues = constraintValues.toMutableList()

        // Under the ≤ rows of buildTableau this adds objective · x ≤ first optimum, which holds
        // later solves to that value at most.
        val objectiveConstraint = objective.copyOf()
        updatedConstraints.add(objectiveConstraint)
        updatedConstraintValues.add(minObjectiveValue)

        val solutions = mutableSetOf(firstSolution)
        val queue = ArrayDeque<Solution>().apply { add(firstSolution) }

        // Each dequeue adds at most one entry, so the search stops at the first re-solve that
        // returns null or a solution already in the set.
        while (queue.isNotEmpty()) {
            val currentSolution = queue.removeFirst()
            solutions.add(currentSolution)

            val newSolution = findNextSolution(objective, updatedConstraints, updatedConstraintValues, variableCount, isMinimization, solutions)

            if (newSolution != null && newSolution !in solutions) {
                queue.add(newSolution)
            }
        }
        return solutions
    }

    fun findNextSolution(objective: DoubleArray, constraints: List<DoubleArray>, constraintValues: List<Double>, variableCount: Int, isMinimization: Boolean, existingSolutions: Set<Solution>,): Solution? {
        val constraintCount = constraints.size
        val tableau = buildTableau(objective, constraints, constraintValues, variableCount, constraintCount, isMinimization)

        var addedRows = 0
        for (solution in existingSolutions) {
            val integralRow = DoubleArray(variableCount + constraintCount + 1)
            var hasNonIntegralValue = false
            for (i in 0 until variableCount) {
                // A value is non-integral when it is more than 1e-6 from its truncated value.
                // Truncation is one-sided: 3.0000001 passes, but 2.9999999 becomes 2 and is
                // flagged.
                if (abs(solution.getVariableValuesView()[i] - solution.getVariableValuesView()[i].toInt()) > 1e-6) {
                    integralRow[i] = 1.0
                    hasNonIntegralValue = true
                }
            }
            // 含非整数值的解：在表首加入约束行，限制变量总和
            if (hasNonIntegralValue) {
                // The row gets 1.0 in every variable column, no slack of its own, and a right-hand
                // side just under the sum: values [1.5, 0.5] give [1, 1, 0, …, 0 | 1.999999].
                var rhs = 0.0
                for (i in 0 until variableCount) {
                    rhs += solution.getVariableValuesView()[i]
                    integralRow[i] = 1.0
                }
                integralRow[integralRow.lastIndex] = rhs - 1e-6
                tableau.add(0, integralRow)
                addedRows++
            }
        }

        // Any exception becomes null, which findAllSolutions treats as the end of the search.
        return try {
            // The row count passed on adds one per row inserted for a non-integral solution.
            simplex(tableau, variableCount, constraintCount + addedRows, isMinimization)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs the same loop as solve on a caller-built tableau, changing it in place; constraintCount
     * must cover every row above the objective row.
     */
    @Throws(SolverException.UnboundedException::class)
    fun simplex(tableau: MutableList<DoubleArray>, variableCount: Int, constraintCount: Int,
        isMinimization: Boolean): Solution {
        var enteringColumn: Int?
        var leavingRow: Int?
        while (true) {
            enteringColumn = findEnteringColumn(tableau, isMinimization)
            if (enteringColumn == null)  break
            leavingRow = findLeavingRow(tableau, enteringColumn, constraintCount)
            if (leavingRow == null) throw SolverException.UnboundedException()
            pivot(tableau, leavingRow, enteringColumn)
        }

        return extractSolution(tableau, variableCount, constraintCount, isMinimization)
    }
}
