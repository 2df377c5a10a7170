/*
 * Indexes payroll state filter rules by their factor values, so a caller can narrow choices one
 * factor at a time. The meta response gives each of ten factors a priority number. Init stores
 * these in priorityToLabelMap and labelToFactorMap, then passes every rule to createFactorMap,
 * which chains the rule's values in ascending priority into "#"-joined keys. Each key maps to the
 * set of values seen for the next factor, and the full chain maps to rule ids. getFactors rebuilds
 * such a key from the user's selections.
 */
package com.talririo.data.models

import com.talririo.data.network.response.PayrollStateFilterResponse
import com.talririo.data.network.response.PayrollStateFilterRuleResponse
import kotlin.math.max

class PayrollStateFilterModel(val filterList: List<PayrollStateFilterRuleResponse>,
                              val meta: PayrollStateFilterResponse) {

    //factor keys
    private val factorCategory = "CATEGORY"
    private val factorEmploymentClass = "EMPLOYMENT CLASS"
    private val factorZone = "ZONES"
    private val factorArea = "AREA"
    private val factorWorkerClass = "WORKER CLASS"
    private val factorQualification = "QUALIFICATION"
    private val factorFoodBenefits = "FOOD BENEFITS"
    private val factorDesignationOrGrade = "DESIGNATION/GRADE"
    private val factorDistrict = "DISTRICT"
    private val factorSubCategory = "SUBCATEGORY"


    private val delimeter = "#"

    /**
     * This holds the largest priority id found in meta, or 0 if none is set. Levels 0 to
     * lowestPriority hold factor values, and lowestPriority + 1 holds rule ids.
     */
    var lowestPriority = 0
        private set
    /**
     * If two factors share a priority id, the one handled later in initializePriorityAndLabels
     * replaces the earlier label.
     */
    private val priorityToLabelMap = mutableMapOf<Int, String>()

    /*
    In this map, key is string.
    Its contents will be like liked below,
        #CONTRACT"
        #CONTRACT#MALE"
        #CONTRACT#MALE#1"

     And value will be set of rule ids at the last level,
     otherwise the set of values of the next factor
    */

    private val factorMap = mutableMapOf<String, MutableSet<String>>()
    private val labelToFactorMap = mutableMapOf<String,String>()


    //This will be created for each object
    private val factorToValueMap = mutableMapOf<String, String?>()


    /**
     * Kotlin runs initializers in textual order, so this block must stay below the maps.
     * Priorities are loaded first because createFactorMap reads lowestPriority and both label
     * maps. A rule with a null payrollStateFilterResponse is still passed in, with an empty value
     * map.
     */
    init {
        initializePriorityAndLabels()
        for (rule in filterList) {
            factorToValueMap.clear()
            rule.payrollStateFilterResponse?.let {
                createFactorToValueMapForCurrentObject(it)
            }
            createFactorMap(0, "", factorToValueMap, rule)
        }
    }

    private fun createFactorToValueMapForCurrentObject(payrollStateFilter: PayrollStateFilterResponse) {
        factorToValueMap[factorCategory] = payrollStateFilter.category
        factorToValueMap[factorEmploymentClass] = payrollStateFilter.employmentClass
        factorToValueMap[factorZone] = payrollStateFilter.zone
        factorToValueMap[factorArea] = payrollStateFilter.area
        factorToValueMap[factorWorkerClass] = payrollStateFilter.workerClass
        factorToValueMap[factorQualification] = payrollStateFilter.qualification
        factorToValueMap[factorFoodBenefits] = payrollStateFilter.foodBenefits
        factorToValueMap[factorDesignationOrGrade] = payrollStateFilter.designationOrGrade
        factorToValueMap[factorDistrict] = payrollStateFilter.district
        factorToValueMap[factorSubCategory] = payrollStateFilter.subCategory
    }

    private fun initializePriorityAndLabels() {
        meta.category.let {
            // A null priority becomes -1, which addToPriorityMap ignores, so that factor never
            // takes part in a chain.
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Category")
            addToLabelToFactorMap("Category",factorCategory)
        }
        meta.employmentClass.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Employment Class")
            addToLabelToFactorMap("Employment Class",factorEmploymentClass)
        }
        meta.zone.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Zone")
            addToLabelToFactorMap("Zone",factorZone)
        }
        meta.area.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Area")
            addToLabelToFactorMap("Area",factorArea)
        }
        meta.workerClass.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Class Of Workers")
            addToLabelToFactorMap("Class Of Workers",factorWorkerClass)
        }
        meta.qualification.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Qualification")
            addToLabelToFactorMap("Qualification",factorQualification)
        }
        meta.foodBenefits.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Food Benefits")
            addToLabelToFactorMap("Food Benefits",factorFoodBenefits)
        }
        meta.designationOrGrade.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Designation or Grade")
            addToLabelToFactorMap("Designation or Grade",factorDesignationOrGrade)
        }
        meta.district.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "District")
            addToLabelToFactorMap("District",factorDistrict)
        }
        meta.subCategory.let {
            val key = it?.toInt()?:-1
            addToPriorityMap(key, "Sub Category")
            addToLabelToFactorMap("Sub Category",factorSubCategory)
        }
    }

    private fun addToLabelToFactorMap(
        label: String,
        factor:String
    ){
        labelToFactorMap[label] = factor
    }

    private fun addToPriorityMap(id:Int,value:String){
        if(id<0){
          return // don't do anything
        }
        lowestPriority = max(lowestPriority,id)
        priorityToLabelMap[id] = value
    }

    /**
     * Example: with Category at priority 0 and Employment Class at 1, lowestPriority is 1. A rule
     * with category A, class CONTRACT and id r1 adds A under "", CONTRACT under "#A" and r1 under
     * "#A#CONTRACT".
     */
    private fun createFactorMap(currentPriority: Int, currentFactor:String, factors: Map<String,String?>, rule: PayrollStateFilterRuleResponse) {
        try {
            if (currentPriority > (lowestPriority + 1)) {
                return
            }
            // Here currentFactor is the rule's full chain, so rules that share every value put
            // their ids into one set.
            if (currentPriority == (lowestPriority + 1)) {
                val ruleIds = this.factorMap.getOrPut(currentFactor) { mutableSetOf() }
                rule.ruleId?.let { ruleIds.add(it) }
                return
            }


            // key is EmploymentClass or category
            // User have to enter data in the order of priority

            if (factorMap.containsKey(currentFactor)) {
                // A missing label, factor or value becomes the text "null" through the string
                // template, and it is stored before the check below.
                val ruleIds:MutableSet<String>? = factorMap[currentFactor]
                ruleIds?.add(
                    "${factors[labelToFactorMap[priorityToLabelMap[currentPriority]]]}"
                )
            } else {
                val ruleIds = mutableSetOf<String>()
                ruleIds.add(
                    "${factors[labelToFactorMap[priorityToLabelMap[currentPriority]]]}"
                )
                factorMap[currentFactor] = ruleIds
            }
            // If no factor has this priority, or the rule lacks this value, the !! throws. The
            // catch logs the error and that rule never reaches its id level.
            val currentData = factors[labelToFactorMap[priorityToLabelMap[currentPriority]]]!!
            createFactorMap(currentPriority + 1, "$currentFactor$delimeter$currentData", factors,rule)

        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //below method should return rule ids for the factors inserted by user
    //Send factors as a list in the order of priority
    fun getFactors(selectedFactors: List<String>):Set<String>? {
        // The same key format is used as in createFactorMap, so selections must come in ascending
        // priority. An empty list gives the root key "", whose set holds the priority 0 values.
        // Only the selections are trimmed.
        var factor = ""
        for(selectedFactor in selectedFactors){
            val trimmedFactor = selectedFactor.trim()?:""
            factor = factor + delimeter + trimmedFactor
        }
        // The caller gets the stored mutable set itself, not a copy, or null when no rule produced
        // this prefix.
        return if(factorMap.containsKey(factor)){
            factorMap[factor]
        }else{
            null
        }
    }

    //return empty string if priority is out of range
    fun getFactorLabelAtPriority(priority:Int):String{
        return priorityToLabelMap[priority]?:""
    }
}
