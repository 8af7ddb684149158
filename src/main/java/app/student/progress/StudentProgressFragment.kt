/*
 * Shows one student's progress card: profile details read from stored preferences, an overall
 * percentage with an animated bar, a five-month line chart of marks, and a list of per-subject
 * exam results. onViewCreated fills the header, wires the three exam buttons and asks the
 * presenter for the overall report and for exam reports for the current month. The presenter
 * answers through showOverallReport and showExamReports, which check the fragment is still added
 * before touching views. Button clicks go through onClick to selectExam, which retints the buttons
 * and refetches exam reports using the month that onViewCreated stored, so selectExam depends on
 * onViewCreated having run first.
 */
package app.student.progress

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.price.ChartMarkerView
import app.util.stats.MonthStat
import app.chart.MonthValueFormatter
import app.prefs2.PreferenceStore
import app.report.ReportContract
import app.report.ReportPresenter
import app.ui.adapter.SubjectProgressAdapter2
import com.sollador.cloud.responsemodel.student.SolladorStudentExamReportResponse
import com.sollador.cloud.responsemodel.student.StudentSpecificReportResponce
import com.sollador.yesudas.R
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.math.roundToInt

/**
 * Acts as the view for both report callbacks and as the click listener for the exam buttons, the
 * chart and tvPrice.
 */
class StudentProgressFragment : BaseFragment(), ReportContract.OverallReportView,
    ReportContract.ExamReportView, View.OnClickListener {

    var preferences: PreferenceStore? = null
    var studentId: String? = null
    var adapter: SubjectProgressAdapter2? = null
    /**
     * Assigned in onViewCreated; calling selectExam before that throws because the lateinit
     * property is still unset.
     */
    lateinit var presenter: ReportContract
    var layoutManager: LinearLayoutManager? = null
    private var securedMarks: String? = null
    private var totalMarks: String? = null
    private var overallPercent: Int? = null
    var monthName: String?=null
    var phone:String?=null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; the
     * progress animation thread posts bar updates through it so views are changed on that thread.
     */
    private val handler = Handler()

    /**
     * Holds the first word of each MonthStat label, not subject names; showOverallReport matches
     * these words against lastMonths.
     */
    private val subjectNames: ArrayList<String> = ArrayList()
    private val lastMonths = arrayListOf<String>()

    private val marksList: ArrayList<Int> = ArrayList()
    /**
     * Two-digit month number taken at view creation, for example "03" for March; reused by every
     * selectExam call.
     */
    private var currentMonth: String? = null
    private var academicYear: String?=null
    private var pendingExamCode: String? = null
    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferences = PreferenceStore(activity)
        adapter = SubjectProgressAdapter2()
        // context!! throws if the fragment is detached; here it has just been attached, so a
        // context exists.
        presenter = ReportPresenter(context!!)
        val studentClassname = preferences?.getString("student_class_name")
        val studentDiv = preferences?.getString("student_division")

        requireView().findViewById<TextView>(R.id.tvname).text =
            preferences?.getString("student_name")
        // If either lookup returns null, Kotlin's nullable string concatenation writes the word
        // "null" into the label.
        requireView().findViewById<TextView>(R.id.tvClassName).text =
            studentClassname + " " + studentDiv
        requireView().findViewById<TextView>(R.id.tvIncharge).text =
            preferences?.getString("student_class_in_charge_name")
        requireView().findViewById<TextView>(R.id.tvEmail).text =
            preferences?.getString("student_class_in_charge_email")
        studentId = preferences?.getString("student_id")
        requireView().findViewById<Button>(R.id.btnUnitTest).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnQuarterExam).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btnMainExam).setOnClickListener(this)

        // The result comes back through showOverallReport.
        presenter.fetchOverallReports(this, null)
        // The initial exam fetch uses "1901", the same code the unit-test button sends, and the
        // unit-test button is tinted light_green below to match what selectExam("1901") would
        // show.
        academicYear = "1901"
        loaded = true
        val sdf = SimpleDateFormat("MM")
        val currentMonth = sdf.format(Date())
        this.currentMonth = currentMonth
        presenter.fetchExamReports(this, studentId, currentMonth, academicYear!!)
        requireView().findViewById<Button>(R.id.btnUnitTest).backgroundTintList =
            ContextCompat.getColorStateList(context!!, R.color.light_green)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvSubjectPerformance).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvSubjectPerformance).adapter = adapter
    }

    /**
     * Inflates dialog_progress_card, the layout that holds every view id onViewCreated and the
     * callbacks look up.
     */
    override fun onCreateView
                (
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_progress_card, container, false)
    }


    override fun showOverallReport(
        monthlyStats: ArrayList<MonthStat>,
        advancedData: List<StudentSpecificReportResponce>
    ) {
        // Presenter callbacks can arrive after the view is gone; returning here keeps requireView
        // and the casts below from failing.
        if (!isAdded || view == null) return

        // Only the first student record of the first response is read. An empty advancedData or
        // student_record list leaves the marks and phone null.
        securedMarks = advancedData.firstOrNull()?.student_record?.getOrNull(0)?.secured_marks
        totalMarks = advancedData.firstOrNull()?.student_record?.getOrNull(0)?.total_marks
        phone = advancedData.firstOrNull()?.student_record?.getOrNull(0)?.mobile
        view?.findViewById<TextView>(R.id.tvPhone)?.text=phone
        if (securedMarks != null && totalMarks != null) {
            // Both strings are rounded to whole numbers before dividing, and the integer division
            // then truncates: secured "42.6" and total "60" give 43*100/60 = 71. An unparsable
            // string or a zero on either side gives 0, which also keeps the division from running
            // with a zero total.
            overallPercent =
                if ((securedMarks!!.toDoubleOrNull()?.roundToInt() ?: 0) == 0 || (totalMarks!!.toDoubleOrNull()?.roundToInt() ?: 0) == 0) {
                    0
                }
                else {
                    (securedMarks!!.toDouble().roundToInt() * 100) /totalMarks!!.toDouble().roundToInt()
                }

            val progressDrawable = context?.let {
                ContextCompat.getDrawable(
                    it,R.drawable.blue_progress_drawable
                )
            }
            // The as-cast needs a non-null view, which the check at the top of the method
            // guarantees.
            val progressBar = view?.findViewById<View>(R.id.overallProgressBar) as ProgressBar
            progressBar.progress = 0
            progressBar.secondaryProgress = 100
            progressBar.max = 100
            progressBar.progressDrawable = progressDrawable
            var i = 0
            // A positive percentage is written to tvOverallPerfo and the bar is animated up to it;
            // zero or negative writes "0 %" and leaves the bar at 0.
            if(overallPercent!!>0)
            {
                requireView().findViewById<TextView>(R.id.tvOverallPerfo).text = "$overallPercent %"
                // Counts i up by one every 20 ms and posts each value to the bar, so 71 % takes
                // about 1.4 seconds to fill.
                val thread = Thread(Runnable {
                    while (i < overallPercent!!) {
                        i+=1
                        handler.post {
                            progressBar.progress = i
                        }

                        try {
                            // controls the speed of the progress animation
                            Thread.sleep(20)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }).start()

            }
            else
            {
                requireView().findViewById<TextView>(R.id.tvOverallPerfo).text ="0 %"
            }
        }

        // monthName ends up as the first word of the last label; the loop below recomputes it for
        // every label anyway.
        for (monthStat in monthlyStats)
        {
            val monthMessage = monthStat.label
            val charSequence = monthMessage?.split(" ".toRegex(), 2)?.toTypedArray()
            monthName   = charSequence?.get(0)
        }

        val calendar = GregorianCalendar()
        calendar.time = Date()

        // Month names come from the default locale, so a label only matches when its first word is
        // spelled the same way in that locale.
        val simpleDateFormat = SimpleDateFormat("MMMM")
        // Builds full month names for the current month and the four before it, newest first.
        // lastMonths is a field and is cleared first, so each call holds exactly five names.
        lastMonths.clear()
        for (i in 1..5) {
            // Example: run in March, this yields March, February, January, December, November.
            lastMonths.add(simpleDateFormat.format(calendar.time))
            calendar.add(Calendar.MONTH, -1)
        }

        Log.d("lastMonths values" ,lastMonths.toString())



        // subjectNames and marksList are fields cleared before each fill, so index j in
        // subjectNames lines up with monthlyStats[j].
        subjectNames.clear()
        marksList.clear()
        for (monthStat in monthlyStats) {
            val monthMessage1 = monthStat.label
            // A label such as "March 2024" is trimmed and split at the first space into "March". A
            // null label leaves monthName null and the !! below throws.
            val charSequence1 = monthMessage1?.trim()?.split(" ".toRegex(), 2)?.toTypedArray()
            this.monthName = charSequence1?.get(0)
            this.subjectNames.add(monthName!!)
            this.marksList.add(monthStat.marks ?: 0)
        }

        // marks for each of the last five months, 0 where no report exists
        val monthly = IntArray(lastMonths.size)


        // For each of the five months the first label with the same name supplies the marks.
        // Example: labels January (40) and March (55) in March give [55, 0, 40, 0, 0].
        for (i in lastMonths.indices) {
            var onArray = false
            for (j in subjectNames.indices) {
                if (lastMonths[i] == subjectNames[j]) {
                    monthly[i] = monthlyStats[j].marks ?: 0
                    onArray = true
                    break
                }
            }

            if (!onArray) {
                monthly[i] = 0
            }
        }


        // The caller's list is emptied and refilled in place, so after this call it holds exactly
        // these five months instead of what the presenter sent.
        monthlyStats.clear()
        for (i in lastMonths.indices) {
            monthlyStats.add(MonthStat(lastMonths[i], monthly[i], lastMonths[i]))
        }

        // Ordering comes from MonthStat's own comparison, so chart order follows that rather than
        // the newest-first order of lastMonths.
        monthlyStats.sort()

         val values = ArrayList<Entry>()

            for (i in monthlyStats.indices) {
                // The x value is the position in the sorted list and the y value is the marks; a
                // month without marks gets no point.
                val data = monthlyStats[i].marks?.let { Entry(i.toFloat(), it.toFloat()) }
                if (data != null) {
                    values.add(
                        data

                    )
                }
            }



            val set1 = LineDataSet(values, "Progress")

            set1.setDrawValues(false)
            set1.setDrawFilled(true);
            set1.lineWidth = 2f
            set1.setColor(ContextCompat.getColor(requireContext(), R.color.black))
            set1.fillColor = ContextCompat.getColor(requireContext(), R.color.light_green)
            set1.fillAlpha = R.color.light_green

            set1.mode = LineDataSet.Mode.CUBIC_BEZIER

            var gradientDrawable : Drawable ?= null
            gradientDrawable = context?.let { ContextCompat.getDrawable(it, R.drawable.background_gradient) }
            set1.fillDrawable = gradientDrawable

            set1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.light_green))
            set1.setColor(ContextCompat.getColor(requireContext(), R.color.light_green))
            set1.circleRadius = 3f





        val mChart = view?.findViewById<LineChart>(R.id.lineChartProgress)
        val leftAxis = mChart?.axisLeft
        leftAxis?.axisMinimum = 0f
        leftAxis?.granularity = 1f

        val xAxis = mChart?.xAxis

        // The formatter receives the same sorted list the entries were built from, so an x of i
        // refers to monthlyStats[i].
        xAxis?.valueFormatter = MonthValueFormatter(monthlyStats)
        xAxis?.position = XAxis.XAxisPosition.TOP
        xAxis?.setDrawGridLines(true)
        xAxis?.granularity = 1f
        // The label count is kept between 2 and 25; with the five entries built above it is 5.
        var labels = values.size
        if (labels > 25) {
            labels = 25
        }
        xAxis?.labelCount =if (labels < 2) 2 else labels
        xAxis?.labelRotationAngle = 0f
        // This later assignment replaces the TOP position set a few lines earlier, so the axis is
        // drawn at the bottom.
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        mChart?.axisLeft?.setDrawGridLines(false)
        xAxis?.gridColor = ContextCompat.getColor(requireContext(), R.color.light_green)
        xAxis?.gridLineWidth = 1f
        xAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.light_green)

        // create a data object with the data sets
        val data = LineData(set1)
        // set data
        mChart?.data = data


        mChart?.axisRight?.isEnabled = false

        mChart?.setTouchEnabled(true)

        mChart?.isClickable = true
        mChart?.setPinchZoom(false)


        mChart?.description?.text = "Months"


        mChart?.setNoDataText("No Data")

        mChart?.animateX(2000, Easing.EaseInBack)

        // Chart and tvPrice clicks reach onClick, which matches none of the three button ids for
        // them, so only BaseFragment's handling runs.
        mChart?.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.tvPrice)?.setOnClickListener(this)



            // The marker uses the marker_view layout and appears on the chart for a highlighted
            // point.
            val mv = ChartMarkerView(context!!, R.layout.marker_view)

            // set the marker to the chart
            mChart?.setMarker(mv)

            // Selecting a point only logs the entry and the chart's visible and total ranges; no
            // state changes.
            mChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    Log.i("Entry selected", e?.toString())

                    val chart = view?.findViewById<LineChart>(R.id.lineChartProgress)
                    Log.i("LOW HIGH", "low: " + chart?.lowestVisibleX + ", high: " + chart?.highestVisibleX)
                    Log.i("MIN MAX", "xMin: " + chart?.xChartMin + ", xMax: " + chart?.xChartMax + ", yMin: " + chart?.yChartMin + ", yMax: " + chart?.yChartMax)
                }

                override fun onNothingSelected() {
                    Log.i("Nothing selected", "Nothing selected.")
                }
            })

        }




    override fun onClick(v: View?) {
        // BaseFragment's onClick runs first for every click, then the button id picks an exam
        // code.
        super.onClick(v)
        when (v?.id) {
            R.id.btnUnitTest -> selectExam("1901")
            R.id.btnQuarterExam -> selectExam("1903")
            R.id.btnMainExam -> selectExam("1902")
        }
    }

    /**
     * The chosen exam's button turns light_green and the other two turn blue; a code outside the
     * three cases skips the tinting but still fetches.
     */
    private fun selectExam(examCode: String) {
        when (examCode) {
            "1901" -> {
                requireView().findViewById<Button>(R.id.btnUnitTest).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.light_green)
                requireView().findViewById<Button>(R.id.btnQuarterExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
                requireView().findViewById<Button>(R.id.btnMainExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
            }
            "1902" -> {
                requireView().findViewById<Button>(R.id.btnUnitTest).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
                requireView().findViewById<Button>(R.id.btnQuarterExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
                requireView().findViewById<Button>(R.id.btnMainExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.light_green)
            }
            "1903" -> {
                requireView().findViewById<Button>(R.id.btnUnitTest).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
                requireView().findViewById<Button>(R.id.btnQuarterExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.light_green)
                requireView().findViewById<Button>(R.id.btnMainExam).backgroundTintList =
                    ContextCompat.getColorStateList(context!!, R.color.blue)
            }
        }

        // currentMonth!! throws if onViewCreated has not stored the month yet.
        presenter.fetchExamReports(this, studentId, currentMonth!!, examCode)
    }


    /**
     * A non-empty result goes to the adapter and shows the list; an empty one hides the list and
     * shows tvEmpty, and the adapter keeps its previous rows.
     */
    override fun showExamReports(advancedData: List<SolladorStudentExamReportResponse>) {
        if (isAdded) {
            if (advancedData != null && advancedData.isNotEmpty()) {
                adapter?.updateData(context, advancedData)
                requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvSubjectPerformance).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvEmpty).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvSubjectPerformance).visibility =
                    View.GONE
            }
        }
    }




    /**
     * Only calls super; the animation thread started in showOverallReport is not stopped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
